/*
 * Turns sorting of the bookmark tree on or off to follow the action's checked state. When checked
 * it installs NameSorter, and when unchecked it removes the sorter so the tree shows the model's
 * order again.
 */
package galnevel.actions.toolbar;

import galnevel.model.Bookmark;
import galnevel.util.ElementType;
import galnevel.view.BookmarkView;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.ui.IViewActionDelegate;
import org.eclipse.ui.IViewPart;

/**
 * ツリーをソートするアクションの処理
 */
public class SortAction implements IViewActionDelegate {

    private BookmarkView view;

    public SortAction() {
    }

    public void init(IViewPart view) {
        this.view = (BookmarkView) view;
    }

    public void run(IAction action) {
        TreeViewer viewer = (TreeViewer) view.getSite().getSelectionProvider();
        // run is called after the toggle state changes, so isChecked reflects the new state.
        if (action.isChecked())
            viewer.setSorter(new NameSorter());
        else
            viewer.setSorter(null);
    }

    public void selectionChanged(IAction action, ISelection selection) {
    }

    /**
     * Groups categories ahead of other bookmarks. ViewerSorter compares category numbers first and
     * only then label text.
     */
    class NameSorter extends ViewerSorter {
        public int category(Object element) {
            // Assumes every tree element is a Bookmark, otherwise ClassCastException.
            if (((Bookmark) element).getType() == ElementType.CATEGORY) {
                // For example, a category (0) sorts before a bookmark (1) regardless of their
                // names.
                return 0;
            } else
                return 1;
        }
    }
}
