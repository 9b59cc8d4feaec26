/*
 * Shows the bookmark tree in a multi-select tree viewer and acts as its own content provider. The
 * single top-level element is the shared root from XmlAccessor, and each category is expanded from
 * its child list. The viewer is published as the site's selection provider, which the popup
 * actions and the refresh helper depend on.
 */
package galnevel.view;

import galnevel.model.Category;
import galnevel.util.XmlAccessor;

import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.*;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

/** The Bookmarks view */
public class BookmarkView extends ViewPart implements ITreeContentProvider {

    private TreeViewer viewer;

    public void createPartControl(Composite parent) {
        viewer = new TreeViewer(parent, SWT.MULTI);
        viewer.setContentProvider(this);
        // getElements ignores the input, so any non-null value is enough to make the viewer load
        // the root.
        viewer.setInput(this);
        getSite().setSelectionProvider(viewer);
        MenuManager menu = new MenuManager();
        viewer.getTree().setMenu(menu.createContextMenu(viewer.getTree()));
        // Registering the empty menu lets contributed popup actions fill it for the current
        // selection.
        getSite().registerContextMenu(menu, viewer);
    }

    public void setFocus() { viewer.getTree().setFocus(); }
    public Object[] getElements(Object input) { return new Object[] { XmlAccessor.getRoot() }; }
    public Object[] getChildren(Object element) { return ((Category) element).getChildren().toArray(); }
    /**
     * Parents are not tracked, so the viewer cannot walk upward from an element.
     */
    public Object getParent(Object element) { return null; }
    /**
     * Every category counts as expandable, even an empty one.
     */
    public boolean hasChildren(Object element) { return element instanceof Category; }
}
