package nlsn.emm.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.util.List;
import java.util.stream.Collectors;

import kotlin.jvm.JvmClassMappingKt;
import nlsn.emm.vpn.engine.EngineService;
import nlsn.emm.vpn.model.BlockaConfig;
import nlsn.emm.vpn.service.DnsVpnInit;
import nlsn.emm.vpn.service.PersistenceService;
import nlsn.emm.vpn.utils.DnsVpnConst;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The engine runs the DNS proxy through the native library while VPN and tunnel are on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EngineServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private List<String> broadcasts() {
        return shadowOf(app).getBroadcastIntents().stream().map(Intent::getAction).collect(Collectors.toList());
    }

    @Test
    public void tunnelStartsAndStopsTheDnsProxyAndTellsTheApp() {
        DnsVpnInit.initialize(app, false);
        DnsVpnInit.getInstance().setupEvents(true);

        BlockaConfig stored = PersistenceService.INSTANCE.load(JvmClassMappingKt.getKotlinClass(BlockaConfig.class));
        assertFalse(stored.getVpnEnabled());
        EngineService.INSTANCE.updateConfig(stored.copy(true, true));
        assertTrue(EngineService.INSTANCE.getTunnelStatus().getError(), EngineService.tunnelStatus.getActive());
        assertTrue(PersistenceService.INSTANCE.load(JvmClassMappingKt.getKotlinClass(BlockaConfig.class)).getTunnelEnabled());

        EngineService.INSTANCE.updateConfig(new BlockaConfig(true, false));
        assertFalse(EngineService.tunnelStatus.getActive());
        assertEquals(List.of(DnsVpnConst.DNS_VPN_CONNECTED, DnsVpnConst.DNS_VPN_DISCONNECTED), broadcasts());
    }

    @Test
    public void noEventsUntilSetUp() {
        DnsVpnInit.initialize(app, false);
        EngineService.INSTANCE.updateConfig(new BlockaConfig(true, true));
        EngineService.INSTANCE.updateConfig(new BlockaConfig(false, true));
        assertTrue(broadcasts().isEmpty());
    }
}
