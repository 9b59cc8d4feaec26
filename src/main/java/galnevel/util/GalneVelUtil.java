/*
 * Shared helpers for actions: refreshing the bookmark view in the active page, and building the
 * prompt used to name a new category.
 */
package galnevel.util;

import galnevel.view.BookmarkView;

import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.*;

/** Action helpers */
public class GalneVelUtil {

    public static void refreshView() {
        // The view is looked up with its class name as its id. When the view is not open in the
        // active page, nothing is refreshed.
        IViewPart view = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().findView(BookmarkView.class.getName());
        if (view != null)
            ((Viewer) view.getSite().getSelectionProvider()).refresh();
    }

    public static InputDialog getCreateCategoryDialog() {
        return new InputDialog(null, "Create Category", "Name:", "", null);
    }
}
