/*
 * Adds a bookmark for the page shown in the active browser editor. Eclipse hands the editor over
 * through setActiveEditor, and run uses it. run builds a one-entry map from the editor's title to
 * its current URL, passes it to an AddDialog with setUrl(true), and refreshes the bookmark view
 * only when the dialog closes with OK.
 */
package galnevel.actions.browser;

import galnevel.dialog.AddDialog;
import galnevel.util.GalneVelUtil;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorActionDelegate;
import org.eclipse.ui.IEditorPart;

public class BrowserAddAction implements IEditorActionDelegate {

    private ISelection selection;
    /**
     * Set only in setActiveEditor, so run needs that call first or it fails with
     * NullPointerException.
     */
    private FileBookmarkBrowser editor;

    public BrowserAddAction() {
    }

    @Override
    public void setActiveEditor(IAction action, IEditorPart targetEditor) {
        // The cast fails with ClassCastException if this action is contributed to any editor other
        // than FileBookmarkBrowser.
        editor = (FileBookmarkBrowser) targetEditor;
    }

    @Override
    public void run(IAction action) {

        AddDialog dialog = new AddDialog(Display.getDefault().getActiveShell());
        Map<String, String> fileInfo = new HashMap<>();
        // A single entry, keyed by the tab title, with the browser's current URL as the value.
        fileInfo.put(editor.getTitle(), editor.getBrowserViewer().getURL());
        dialog.setFileInfo(fileInfo);
        dialog.setUrl(true);
        if (dialog.open() == Window.OK) {
            // ブックマークを追加した場合、ビューを更新する
            GalneVelUtil.refreshView();
        }
    }

    @Override
    public void selectionChanged(IAction action, ISelection selection) {
        this.selection = selection;
    }
}
