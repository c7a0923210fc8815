/*
 * Gson TypeToken subclass that captures the generic type ArrayList<DataResponse> for
 * deserialization, and also carries one untyped value.
 */
package app.ringtone.download;

import com.google.gson.reflect.TypeToken;
import com.ixravia.setlatestringtone.Model.DataResponse;

import java.util.ArrayList;

public final class ValueHolder extends TypeToken<ArrayList<DataResponse>> {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

}
