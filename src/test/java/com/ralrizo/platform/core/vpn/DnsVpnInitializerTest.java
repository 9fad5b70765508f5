package com.ralrizo.platform.core.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;

import androidx.startup.InitializationProvider;

import app.crash.CrashRecordingHandler;
import nlsn.emm.vpn.service.DnsVpnInit;
import nlsn.emm.vpn.vpn.VPNConstant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

/** Androidx.startup runs DnsVpnInitializer from the manifest; the SDK starts with its crash handler. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DnsVpnInitializerTest {

    private final Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restoreHandler() {
        Thread.setDefaultUncaughtExceptionHandler(before);
    }

    @Test
    public void startupProviderInitialisesTheSdk() {
        Application app = RuntimeEnvironment.getApplication();
        DnsVpnInit.instance = null;

        // The host's part: a device creates the manifest's providers before the Application starts.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.torvetia.dms.androidx-startup");

        assertNotNull(DnsVpnInit.instance);
        assertTrue(DnsVpnInit.getInstance().isEventsEnabled());
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashRecordingHandler);
        ShadowAlarmManager.ScheduledAlarm alarm =
                shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(VPNConstant.ACTION_POSTING, shadowOf(alarm.operation).getSavedIntent().getAction());
    }
}
