/*
 * Supplies a DataResponse's last-modified value as a sort key for Comparator.comparingLong; any
 * other element type fails the cast.
 */
package app.ringtone.download;

import com.ixravia.setlatestringtone.Model.DataResponse;

import java.util.function.ToLongFunction;

public final class LastModifiedKey implements ToLongFunction {
    @Override
    public final long applyAsLong(Object object) {
        return ((DataResponse) object).getLastModify();
    }
}
