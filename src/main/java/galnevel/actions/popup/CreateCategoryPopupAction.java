package galnevel.actions.popup;

import galnevel.model.Category;
import galnevel.util.GalneVelUtil;
import galnevel.util.XmlAccessor;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

/**
 * カテゴリを追加するメニュー処理
 */
public class CreateCategoryPopupAction implements IObjectActionDelegate {

    private ISelection selection;

    public CreateCategoryPopupAction() {
    }

    @Override
    public void setActivePart(IAction action, IWorkbenchPart targetPart) {
    }

    public void run(IAction action) {
        // A selection that is not structured, or whose first element is not a Category, gives
        // ClassCastException. An empty selection yields null here and fails at addChild.
        Category category = (Category) ((IStructuredSelection) selection).getFirstElement();

        // ユーザがカテゴリ名を入力するダイアログを生成・表示
        InputDialog newDialog = GalneVelUtil.getCreateCategoryDialog();

        if (newDialog.open() == Window.OK) {
            // On Cancel this is skipped, so neither the tree nor the file changes.
            category.addChild(new Category(newDialog.getValue()));

            // ビューを更新するとともにXMLファイルに保存する
            GalneVelUtil.refreshView();
            // Runs after the in-memory change so the saved XML matches the tree just shown.
            XmlAccessor.writeXml();
        }
    }

    public void selectionChanged(IAction action, ISelection selection) {
        this.selection = selection;
    }
}
