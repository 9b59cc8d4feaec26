/*
 * Opens a FileBookmarkBrowser editor with no starting URL when the toolbar button is pressed. It
 * takes no state from the view or the selection.
 */
package galnevel.actions.toolbar;

import galnevel.actions.browser.FileBookmarkBrowser;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IViewActionDelegate;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.browser.IWorkbenchBrowserSupport;
import org.eclipse.ui.internal.browser.WebBrowserEditorInput;

/**
 * ツールバーのボタン押下時のアクション
 * フリーで使えるネットブラウザが立ち上がる。
 */
public class OpenBrowserAction implements IViewActionDelegate {

    public OpenBrowserAction() {
    }

    @Override
    public void init(IViewPart view) {
    }

    @Override
    public void run(IAction action) {
        // The style bits are OR-ed together, so the browser opens as an editor with both a
        // location bar and navigation buttons. The URL argument is null, so no address is given.
        FileBookmarkBrowser.open(new WebBrowserEditorInput(null,
                IWorkbenchBrowserSupport.AS_EDITOR | IWorkbenchBrowserSupport.LOCATION_BAR | IWorkbenchBrowserSupport.NAVIGATION_BAR));
    }

    @Override
    public void selectionChanged(IAction action, ISelection selection) {
    }
}
