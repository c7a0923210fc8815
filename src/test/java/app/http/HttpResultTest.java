/*
 * Checks that HttpResult.isSuccess accepts 200, 201, 202 and 304 and rejects 204, 301, 400 and
 * 500. Each code is the assertion message, so a failure names it.
 */
package app.http;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HttpResultTest {

    @Test
    public void onlyOkCreatedAcceptedAndNotModifiedAreSuccess() {
        for (int code : new int[]{200, 201, 202, 304}) {
            assertTrue(String.valueOf(code), new HttpResult(code, null, null, null, null).isSuccess());
        }
        for (int code : new int[]{204, 301, 400, 500}) {
            assertFalse(String.valueOf(code), new HttpResult(code, null, null, null, null).isSuccess());
        }
    }
}
