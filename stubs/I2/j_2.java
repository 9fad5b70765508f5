package I2;

/** Stand-in for WorkManager's obfuscated work id (a work spec id with its generation). */
public class j_2 {
}
