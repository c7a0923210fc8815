/*
 * Checks the names NamedThreadFactory gives for each constructor. An ExecutorHolder yields
 * arch_disk_io_ numbered from 0. A name with type 1 yields AdWorker(name) #n numbered from 1, and
 * type 2 reuses the name unchanged. A ThreadRecord yields a consent worker numbered from 1 and
 * keeps the thread it made.
 */
package app.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import util.ThreadRecord;

@RunWith(RobolectricTestRunner.class)
public class NamedThreadFactoryTest {
    private static final Runnable NOTHING = () -> { };

    @Test
    public void threadNamesFollowTheType() {
        NamedThreadFactory diskIo = new NamedThreadFactory(new ExecutorHolder());
        assertEquals("arch_disk_io_0", diskIo.newThread(NOTHING).getName());
        assertEquals("arch_disk_io_1", diskIo.newThread(NOTHING).getName());

        NamedThreadFactory adWorker = new NamedThreadFactory("x", 1);
        assertEquals("AdWorker(x) #1", adWorker.newThread(NOTHING).getName());
        assertEquals("AdWorker(x) #2", adWorker.newThread(NOTHING).getName());

        NamedThreadFactory fixed = new NamedThreadFactory("fixed", 2);
        assertEquals("fixed", fixed.newThread(NOTHING).getName());
        assertEquals("fixed", fixed.newThread(NOTHING).getName());

        ThreadRecord record = new ThreadRecord();
        Thread consent = new NamedThreadFactory(record).newThread(NOTHING);
        assertEquals("Google consent worker #1", consent.getName());
        // assertSame shows the record holds the very thread that newThread returned.
        assertSame(consent, record.thread.get());
    }
}
