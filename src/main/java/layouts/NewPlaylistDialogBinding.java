package layouts;

/**
 * View binding of dialog_create_new_playlist (kind 9): the root, the name field, the save button,
 * the name field's layout and the title.
 */
public final class NewPlaylistDialogBinding {
    public final int kind;
    public final Object root, etName, savedBtn, textField, titleTxt;

    public NewPlaylistDialogBinding(Object root, Object etName, Object savedBtn, Object textField, Object titleTxt, int kind) {
        this.kind = kind;
        this.root = root;
        this.etName = etName;
        this.savedBtn = savedBtn;
        this.textField = textField;
        this.titleTxt = titleTxt;
    }

    /** The root view. */
    public final android.view.View getRoot() {
        return (android.view.View) root;
    }
}
