/*
 * Lets the user pick the category that receives a set of new bookmarks. The list holds the root
 * and every category below it, depth first. On OK, each name/path pair in the file info becomes a
 * URL or FILE bookmark in the chosen category, and the tree is saved. setFileInfo must be called
 * before OK is pressed.
 */
package galnevel.dialog;

import galnevel.model.*;
import galnevel.util.*;

import java.util.Map;
import java.util.stream.Stream;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.ListDialog;

/** Adds bookmarks */
public class AddDialog extends ListDialog {

    private Map<String, String> fileInfo;
    private boolean url;

    public AddDialog(Shell parentShell) {
        super(parentShell);
        setInput(XmlAccessor.getRoot());
        setInitialSelections(XmlAccessor.getRoot());
        setContentProvider(input -> categories((Bookmark) input).toArray());
        setLabelProvider(new LabelProvider());
    }

    public void setFileInfo(Map<String, String> fileInfo) {
        this.fileInfo = fileInfo;
        setMessage(fileInfo.toString());
    }

    public void setUrl(boolean url) { this.url = url; }

    /**
     * Yields the node itself when it is a category, followed by its nested categories. For
     * example, a root with children [file, Sub[Inner]] yields root, Sub, Inner, and leaf bookmarks
     * contribute nothing.
     */
    private static Stream<Bookmark> categories(Bookmark bookmark) {
        if (bookmark instanceof Category)
            return Stream.concat(Stream.of(bookmark), ((Category) bookmark).getChildren().stream().flatMap(AddDialog::categories));
        return Stream.empty();
    }

    protected void okPressed() {
        super.okPressed();
        // super.okPressed fills the result first, and only the first chosen category receives the
        // bookmarks.
        fileInfo.forEach((name, path) -> ((Category) getResult()[0]).addChild(new Bookmark(name, path, url ? ElementType.URL : ElementType.FILE)));
        XmlAccessor.writeXml();
    }
}
