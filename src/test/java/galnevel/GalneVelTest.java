/*
 * Runs its own JUnit tests inside a started workbench. At startup it executes the test class on
 * the UI thread, prints each failure and a summary, then exits. The bookmarks test drives the
 * view's toolbar and popup menu by firing selection events and answers the dialogs they open
 * through a timer. It then checks the saved XML and which child sorts first under each toggle
 * state.
 */
package galnevel;

import static org.junit.Assert.assertEquals;

import galnevel.actions.browser.FileBookmarkBrowser;
import galnevel.model.*;
import galnevel.util.*;
import galnevel.view.BookmarkView;

import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.viewers.*;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.*;
import org.eclipse.ui.*;
import org.junit.Test;
import org.junit.runner.*;

/** Runs the tests in the workbench */
public class GalneVelTest implements IStartup {

    public void earlyStartup() {
        Display.getDefault().syncExec(() -> {
            // Running on the UI thread lets the tests touch widgets directly.
            Result result = JUnitCore.runClasses(getClass());
            result.getFailures().forEach(System.out::println);
            System.out.println(result.getRunCount() - result.getFailureCount() + " passed, " + result.getFailureCount() + " failed");
            // The exit status is the failure count, which is zero when every test passes.
            System.exit(result.getFailureCount());
        });
    }

    @Test
    public void bookmarks() throws Exception {
        Category root = XmlAccessor.getRoot(), sub = new Category("Sub");
        Bookmark b = new Bookmark("b", "/b", ElementType.FILE);
        root.addChild(b);
        root.addChild(sub);
        sub.addChild(new Bookmark("a", "http://a", ElementType.URL));
        IViewSite site = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView(BookmarkView.class.getName()).getViewSite();
        TreeViewer viewer = (TreeViewer) site.getSelectionProvider();
        Menu menu = viewer.getTree().getMenu();
        // Tool items are addressed by position, so reordering the contributed actions changes what
        // each click triggers.
        ToolItem[] tools = tools(site.getActionBars());
        click(tools[0]);
        viewer.setSelection(new StructuredSelection(b));
        click(tools[3], "0");
        viewer.setSelection(new StructuredSelection(root));
        // The Show event makes the menu manager fill in the contributed items before one is picked
        // by index.
        menu.notifyListeners(SWT.Show, null);
        click(menu.getItem(2), "A");
        click(tools[4]);
        FileBookmarkBrowser browser = (FileBookmarkBrowser) site.getPage().getActiveEditor();
        click(tools(browser.getEditorSite().getActionBars())[0], "");
        viewer.setSelection(new StructuredSelection(sub.getChildren()));
        click(tools[2]);
        // Compares against a fresh read of the file, so the check covers what was written rather
        // than the cached tree.
        assertEquals("Bookmarks [0 FILE /b, Sub [], A [], " + browser.getTitle() + " URL " + browser.getBrowserViewer().getURL() + "]", dump(XmlAccessor.readXml()));
        // Each pass sets the toggle state, clicks the toggle and checks which child now comes
        // first under the root: A when the toggle is on, 0 when it is off.
        for (String first : new String[] { "A", "0" }) {
            tools[1].setSelection(first.equals("A"));
            click(tools[1]);
            assertEquals(first, viewer.getTree().getItem(0).getItem(0).getText());
        }
    }

    /**
     * Returns the rendered items of an action bar's toolbar in display order.
     */
    static ToolItem[] tools(IActionBars bars) { return ((ToolBarManager) bars.getToolBarManager()).getControl().getItems(); }

    /**
     * Any answer goes into the dialog that the click opens. After 500 ms a timer fills the focused
     * text field, if there is one, and presses the shell's default button. The timer is armed
     * before the click because the dialog blocks until it closes.
     */
    static void click(Item item, String... answer) {
        if (answer.length > 0)
            Display.getDefault().timerExec(500, () -> {
                Control focus = Display.getDefault().getFocusControl();
                if (focus instanceof Text)
                    ((Text) focus).setText(answer[0]);
                focus.getShell().getDefaultButton().notifyListeners(SWT.Selection, null);
            });
        item.notifyListeners(SWT.Selection, null);
    }

    static String dump(Bookmark bookmark) {
        return bookmark + " " + (bookmark instanceof Category ? ((Category) bookmark).getChildren().stream().map(GalneVelTest::dump).toList() : bookmark.getType() + " " + bookmark.getPath());
    }
}
