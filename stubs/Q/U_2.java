package Q;

/** Stand-in for an obfuscated name; in the disk-cache copies it is the editor an entry holds while being written. No members are called. */
public class U_2 {
}
