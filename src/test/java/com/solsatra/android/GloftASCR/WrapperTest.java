/*
 * Tests the J2ME wrapper classes on an Activity that is created but not started, with
 * Robolectric's shadows for storage, sensors, the vibrator and activity starts. Each test builds
 * its own data and reads it back through both sides: records in a store file, shadow accelerometer
 * events, a vibrate call and a URL request. The setContext call in createMidlet has to come before
 * any wrapper call, as the skipped onStart would have made it.
 */
package com.solsatra.android.GloftASCR;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Vibrator;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** The wrapper's own jobs: record stores, the accelerometer, vibration and the MIDlet's requests. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
public class WrapperTest {
    /**
     * A fresh MIDlet for each test, from createMidlet.
     */
    GloftASCR midlet;

    /** The MIDlet is created but not started, so no game thread runs; onStart would set the context. */
    @Before
    public void createMidlet() {
        midlet = Robolectric.buildActivity(GloftASCR.class).create().get();
        com_solsatra_android_wrapper_Utils.setContext(midlet);
    }

    @Test
    public void recordsAreAddedSetReadDeletedEnumeratedAndKeptAcrossOpens() throws Exception {
        javax_microedition_rms_RecordStore store = javax_microedition_rms_RecordStore.openRecordStore("/t.sav", true);
        // addRecord(data, offset, length) stores length bytes from offset, so {9, 1, 2}, 1, 2
        // stores {1, 2}; ids start at 1 and go up by one.
        assertEquals(1, store.addRecord(new byte[] { 9, 1, 2 }, 1, 2));
        assertEquals(2, store.addRecord(new byte[] { 3 }, 0, 1));
        assertEquals(3, store.addRecord(new byte[] { 4 }, 0, 1));
        // Record 3 now holds {5, 6, 7}.
        store.setRecord(3, new byte[] { 9, 5, 6, 7 }, 1, 3);
        // Deleting id 2 leaves ids 1 and 3, and the id is not reused: the next add after reopening
        // gets 4.
        store.deleteRecord(2);
        // The enumeration walks the ids left, in order.
        javax_microedition_rms_RecordEnumeration records = store.enumerateRecords(null, null, false);
        assertEquals(2, records.numRecords());
        // nextRecord gives record 1's bytes, then nextRecordId gives 3, skipping the deleted 2.
        assertArrayEquals(new byte[] { 1, 2 }, records.nextRecord());
        assertEquals(3, records.nextRecordId());
        assertFalse(records.hasNextElement());
        store.closeRecordStore();

        // Reopening reads the same file, so the records and the next id survive the close.
        store = javax_microedition_rms_RecordStore.openRecordStore("/t.sav", true);
        byte[] buffer = new byte[4];
        // getRecord(id, buffer, offset) writes from offset 1 and returns the length 3, leaving
        // buffer[0] at 0.
        assertEquals(3, store.getRecord(3, buffer, 1));
        assertArrayEquals(new byte[] { 0, 5, 6, 7 }, buffer);
        assertEquals(4, store.addRecord(new byte[] { 8 }, 0, 1));
        javax_microedition_rms_RecordStore.deleteRecordStore("/t.sav");
        try {
            // After deleteRecordStore, opening without create must throw
            // RecordStoreNotFoundException.
            javax_microedition_rms_RecordStore.openRecordStore("/t.sav", false);
            fail("a deleted store opened");
        } catch (javax_microedition_rms_RecordStoreNotFoundException expected) {
        }
    }

    @Test
    public void accelerometerReadingsReachTheDataListener() throws Exception {
        SensorManager sensorManager = (SensorManager) midlet.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The shadow sensor manager has no sensors until one is added; findSensors then finds
        // exactly this one.
        shadowOf(sensorManager).addSensor(accelerometer);
        assertEquals(1, javax_microedition_sensor_SensorManager.findSensors("acceleration").length);
        javax_microedition_sensor_SensorConnection connection = (javax_microedition_sensor_SensorConnection) javax_microedition_sensor_SensorConnectionAcceleration.getInstance();
        List<String> seen = new ArrayList<>();
        // The listener records each channel's name and first value; 1 is the buffer size.
        connection.setDataListener((c, data, lost) -> {
            for (javax_microedition_sensor_Data d : data)
                seen.add(d.getChannelInfo().getName() + "=" + d.getDoubleValues()[0]);
        }, 1);
        // One event with values 1, 2 and 3 gives one Data per axis.
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] { 1, 2, 3 }).build());
        // The legacy SensorListener API gives the acceleration with its sign turned.
        assertEquals(List.of("axis_x=-1.0", "axis_y=-2.0", "axis_z=-3.0"), seen);
        // After removeDataListener a further event adds nothing, so the list stays at 3.
        connection.removeDataListener();
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] { 4, 5, 6 }).build());
        assertEquals(3, seen.size());
    }

    @Test
    public void displayVibratesAndTheMidletOpensUrlsAndReadsProperties() throws Exception {
        // vibrate(300) must reach the Android Vibrator as 300 ms.
        javax_microedition_lcdui_Display.getDisplay(midlet).vibrate(300);
        assertEquals(300, shadowOf((Vibrator) midlet.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        // platformRequest must start an ACTION_VIEW intent on the same URI.
        midlet.platformRequest("http://example.com/x");
        Intent intent = shadowOf(midlet).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("http://example.com/x"), intent.getData());
        // Properties are string resources, '-' read as '_'.
        assertEquals("1.0.0", midlet.getAppProperty("MIDlet-Version"));
        assertNull(midlet.getAppProperty("MIDlet-None"));
    }
}
