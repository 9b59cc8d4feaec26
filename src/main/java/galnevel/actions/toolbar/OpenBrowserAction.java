package galnevel.actions.toolbar;

import galnevel.actions.browser.FileBookmarkBrowser;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IViewActionDelegate;
import org.eclipse.ui.IViewPart;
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
        // Style flags passed unchanged to WebBrowserEditorInput.
        int style = 38;

        // A null URL is passed, so no page is given when the browser editor opens.
        WebBrowserEditorInput input = new WebBrowserEditorInput(null, style);
        FileBookmarkBrowser.open(input);
    }

    @Override
    public void selectionChanged(IAction action, ISelection selection) {
    }
}
