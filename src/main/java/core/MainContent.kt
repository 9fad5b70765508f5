package core

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.home.DispatchLambda2
import app.home.MultiCaseAction
import com.torvetia.dms.MainActivity

/**
 * MainActivity's screen, written from its callers: a user id field whose value opens the home page
 * (MultiCaseAction kind 2), the notification-listener request and the test notification, over a
 * nav host holding the "main" destination and every registered feature's graph
 * (DispatchLambda2 kind 2).
 */
@Composable
fun MainContent(activity: MainActivity) {
    val userId = remember { mutableStateOf("") }
    val navController = rememberNavController()
    Column {
        TextField(value = userId.value, onValueChange = { userId.value = it }, label = { Text("User id") })
        Button(onClick = { MultiCaseAction(2, activity, userId).invoke() }) { Text("Open home page") }
        Button(onClick = { activity.requestNotificationListenerAccess() }) { Text("Notification access") }
        Button(onClick = { activity.testNotification() }) { Text("Test notification") }
        NavHost(navController, startDestination = "main") {
            DispatchLambda2(2, activity, navController).invoke(this)
        }
    }
}
