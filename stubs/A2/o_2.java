package A2;

/** Stand-in for WorkManager's obfuscated start/stop token of one work item. */
public class o_2 {
}
