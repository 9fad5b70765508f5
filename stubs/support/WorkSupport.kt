package support

import android.content.Context
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.concurrent.Executor

// Stand-in for an obfuscated WorkManager name that stands for two things: built from an executor it
// is WorkManager's task executor, built from a context and a task executor it is the constraint trackers.
fun WorkSupport(executor: Executor): WorkManagerTaskExecutor = WorkManagerTaskExecutor(executor)

fun WorkSupport(context: Context, taskExecutor: TaskExecutor): Trackers = Trackers(context, taskExecutor)
