/*
 * Stand-in for AutoDispose's coroutines interop (not served by any registry here), written from the project's
 * callers: `CoroutineScope.asScopeProvider()` gives the scope to AutoDispose, so a subscription made with it is
 * disposed when the scope's job ends (a view model's scope when the view model is cleared).
 */
package com.uber.autodispose.coroutinesinterop

import com.uber.autodispose.ScopeProvider
import io.reactivex.Completable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

fun CoroutineScope.asScopeProvider(): ScopeProvider = ScopeProvider {
    val job = coroutineContext[Job] ?: throw IllegalStateException("the scope $this has no job to end with")
    Completable.create { emitter -> job.invokeOnCompletion(CompletableEmitterErrorHandler(emitter)) }
}
