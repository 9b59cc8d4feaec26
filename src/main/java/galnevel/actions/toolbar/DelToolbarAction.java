/*
 * Reuses DelPopupAction's behaviour as a view toolbar button. init ignores the view, so the
 * inherited code gets no reference to it.
 */
package galnevel.actions.toolbar;

import galnevel.actions.popup.DelPopupAction;

import org.eclipse.ui.IViewActionDelegate;
import org.eclipse.ui.IViewPart;

/**
 * GalneVelView(ツールバー)のDelFileアクション処理
 */
public class DelToolbarAction extends DelPopupAction implements IViewActionDelegate {

    public DelToolbarAction() {
    }

    @Override
    public void init(IViewPart view) {

    }
}
