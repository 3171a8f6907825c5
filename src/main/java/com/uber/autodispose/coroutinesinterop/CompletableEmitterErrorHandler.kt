package com.uber.autodispose.coroutinesinterop

import io.reactivex.CompletableEmitter

import java.util.concurrent.CancellationException

internal class CompletableEmitterErrorHandler(
  private val emitter: CompletableEmitter
) : (Throwable?) -> Unit {

  /**
   * Called when the coroutine is complete. If this was for a normal completion, [error]
   * will be null. If this was for an exception, [error] will be non-null and implies an
   * error.
   */
  override fun invoke(error: Throwable?) {
    // Cancellation counts as normal completion, so a cancelled coroutine completes the emitter
    // instead of signalling an error.
    if (error == null || error is CancellationException) {
      emitter.onComplete()
    } else {
      emitter.onError(error)
    }
  }
}
