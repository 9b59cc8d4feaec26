/*
 * Renames the first selected bookmark through a text prompt. On OK it stores the new name,
 * refreshes the bookmark view and saves the whole tree to XML.
 */
package galnevel.actions.popup;

import galnevel.model.Bookmark;
import galnevel.util.*;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.viewers.*;
import org.eclipse.jface.window.Window;
import org.eclipse.ui.*;

/** Renames the selection */
public class ChangePopupAction implements IObjectActionDelegate {

    /**
     * Holds the last selection the workbench handed over. It is protected so that subclasses act
     * on the same selection.
     */
    protected ISelection selection;

    public void setActivePart(IAction action, IWorkbenchPart targetPart) { }

    public void run(IAction action) {
        // Only the first element is renamed, and the casts assume a structured selection of
        // bookmarks.
        Bookmark bookmark = (Bookmark) ((IStructuredSelection) selection).getFirstElement();
        InputDialog dialog = new InputDialog(null, "Change", "Name:", bookmark.getName(), null);
        // Cancel leaves the name, the view and the file untouched.
        if (dialog.open() == Window.OK) {
            bookmark.setName(dialog.getValue());
            GalneVelUtil.refreshView();
            XmlAccessor.writeXml();
        }
    }

    public void selectionChanged(IAction action, ISelection selection) { this.selection = selection; }
}
