package com.veltanex.telecommande.universal.remote;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.IConsumerIrService;
import android.os.IBinder;

import com.veltanex.telecommande.universal.remote.app.AnalyticsTrackers;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The phone's IR blaster, for the tests: Robolectric has no consumer-IR service, so this one records the carrier
 * frequency and pattern of each transmission that ConsumerIrManager hands it.
 */
class IrBlaster implements IConsumerIrService {
    /**
     * One entry per transmit call: carrier frequency at index 0, then the pattern.
     */
    final List<int[]> sent = new ArrayList<int[]>();

    /** Installs the blaster; call it before the first screen asks for the IR service. */
    static IrBlaster install() {
        IrBlaster blaster = new IrBlaster();
        // Registered before any ConsumerIrManager is created, so the manager is handed this object
        // as its service.
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class, blaster);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CONSUMER_IR, true);
        return blaster;
    }

    /** The app's own conversion of a Pronto code on Android 5+: frequency, then every burst word times 26 us. */
    static int[] expected(String pronto) {
        String[] words = pronto.split(" ");
        // Words 0 to 3 are the header and burst pairs start at word 4, so the array is one
        // frequency slot plus words.length - 4 durations.
        int[] transmission = new int[words.length - 3];
        // 0x73 = 115 gives 1000000 / 27.743, truncated to 36044. A burst word 0x20 gives 32 * 26 =
        // 832.
        transmission[0] = (int) (1000000 / (Integer.parseInt(words[1], 16) * 0.241246));
        for (int i = 4; i < words.length; i++) {
            transmission[i - 3] = Integer.parseInt(words[i], 16) * 26;
        }
        return transmission;
    }

    /** Frequency and pattern of the last transmission, in one array. */
    int[] last() {
        // Null when nothing was sent, so assertArrayEquals fails on it instead of throwing.
        return sent.isEmpty() ? null : sent.get(sent.size() - 1);
    }

    /** The app keeps its analytics trackers in a static field that Robolectric does not reset between tests. */
    static void forgetAnalytics() throws ReflectiveOperationException {
        Field instance = AnalyticsTrackers.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Static field, so no target object is passed.
        instance.set(null, null);
    }

    @Override
    public boolean hasIrEmitter() {
        return true;
    }

    @Override
    public void transmit(String packageName, int carrierFrequency, int[] pattern) {
        int[] transmission = new int[pattern.length + 1];
        transmission[0] = carrierFrequency;
        System.arraycopy(pattern, 0, transmission, 1, pattern.length);
        sent.add(transmission);
    }

    @Override
    public int[] getCarrierFrequencies() {
        // One min/max pair: 30000 to 60000 Hz.
        return new int[] {30000, 60000};
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
