/*
 * Expands every node of the bookmark tree. init keeps the BookmarkView, and run reaches its tree
 * through the view site's selection provider.
 */
package galnevel.actions.toolbar;

import galnevel.view.BookmarkView;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.ui.IViewActionDelegate;
import org.eclipse.ui.IViewPart;

/**
 * (ツリー全てを)展開する処理
 */
public class ExpansionAction implements IViewActionDelegate {

    private BookmarkView view;

    public ExpansionAction() {
    }

    public void init(IViewPart view) {
        // Any view other than BookmarkView throws ClassCastException here.
        this.view = (BookmarkView) view;
    }

    /**
     * Assumes the view registered a TreeViewer as its site's selection provider, otherwise the
     * cast fails.
     */
    public void run(IAction action) {
        ((TreeViewer) view.getSite().getSelectionProvider()).expandAll();
    }

    public void selectionChanged(IAction action, ISelection selection) {
    }
}
