/*
 * Opens a workbench editor under the id "galnevel.browser" for a browser input, and exposes the
 * inherited browser viewer so that callers can read its state, such as the current URL.
 */
package galnevel.actions.browser;

import org.eclipse.ui.*;
import org.eclipse.ui.internal.browser.*;

/** Web browser editor */
public class FileBookmarkBrowser extends WebBrowserEditor {

    public BrowserViewer getBrowserViewer() { return webBrowser; }

    public static void open(WebBrowserEditorInput input) {
        try {
            PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().openEditor(input, "galnevel.browser");
        } catch (PartInitException e) {
            // A failed editor open is rethrown unchecked, so callers need not handle
            // PartInitException.
            throw new IllegalStateException(e);
        }
    }
}
