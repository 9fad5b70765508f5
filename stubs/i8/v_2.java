package i8;

/** Stand-in for the obfuscated producer scope of the remote-config updates flow; hands on to kotlinx's ProducerScope. */
public interface v_2 extends kotlinx.coroutines.channels.ProducerScope<com.google.firebase.remoteconfig.ConfigUpdate> {
}
