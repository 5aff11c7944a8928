package tasks

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The load DialogActionHandler kind 3 launches (no caller builds that kind). Its work is not in the tree; as the
 * handler sets [running] before launching it, the job ends by clearing it.
 */
class LoadCoroutine(
    @Suppress("UNUSED_PARAMETER") context: Context, @Suppress("UNUSED_PARAMETER") option: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") document: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") action: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") target: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") sink: MutableState<Any?>,
    private val running: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        running.value = false
    }
}
