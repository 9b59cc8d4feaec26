/*
 * Removes every selected bookmark from the tree, searching nested categories from the root, then
 * refreshes the view and writes the file once.
 */
package galnevel.actions.popup;

import galnevel.model.Bookmark;
import galnevel.util.*;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.IStructuredSelection;

/** Deletes the selection */
public class DelPopupAction extends ChangePopupAction {

    public void run(IAction action) {
        for (Object element : ((IStructuredSelection) selection).toList())
            XmlAccessor.getRoot().removeChild((Bookmark) element);
        GalneVelUtil.refreshView();
        XmlAccessor.writeXml();
    }
}
