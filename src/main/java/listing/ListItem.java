package listing;

/**
 * A row of the ringtone list: viewType 1 holds a DataResponse, 2 an ad.
 */
public final class ListItem {
    public final Object item;
    public final int viewType;

    public ListItem(Object item, int viewType) {
        this.item = item;
        this.viewType = viewType;
    }
}
