/*
 * Reuses ChangePopupAction's behaviour as a view toolbar button. init ignores the view, so the
 * inherited code gets no reference to it.
 */
package galnevel.actions.toolbar;

import galnevel.actions.popup.ChangePopupAction;

import org.eclipse.ui.IViewActionDelegate;
import org.eclipse.ui.IViewPart;

/**
 * GalneVelView(ツールバー)のChangeFileアクション処理
 */
public class ChangeToolbarAction extends ChangePopupAction implements IViewActionDelegate {

    public ChangeToolbarAction() {
    }

    @Override
    public void init(IViewPart view) {
    }
}
