/*
 * Runs a set of endless polling loops, each meant to be launched in its own coroutine, that wait a
 * fixed interval and then trigger one periodic action until the given scope is cancelled. All
 * state lives in the objects they call, such as the policy mode, rule sync, gateway client and
 * session controller. The unlock watcher ties these together by applying a parent-set PIN,
 * requesting a rule sync when the cloud version is ahead, and lifting the lock on request.
 */
package app.policy

import android.util.Log
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.policy3.SessionController
import app.quiz.GatewayClient
import app.quiz.RuleSync
import app.quiz.ForegroundAppMonitor
import app.frame.TaskRequest
import app.ui.BackgroundTask

internal object PollingLoop {
	/**
	 * Cancellation is only checked between rounds here; a cancel during delay ends the loop with a
	 * CancellationException.
	 */
	suspend fun pollRulesEverySecond(scope: CoroutineScope) {
		while (scope.isActive) {
			delay(1000L)
			PolicyMode.tick()
		}
	}

	suspend fun pollInputEvery5Min(scope: CoroutineScope) {
		while (scope.isActive) {
			delay(5 * 60 * 1000L)
			InputRepository.refresh()
		}
	}

	suspend fun pollUsageEvery15Sec(scope: CoroutineScope) {
		while (scope.isActive) {
			delay(15_000L)
			RuleUsageReporter.flush()
		}
	}

	/**
	 * This loop syncs before its first delay, so rules sync at once on start and then every sync
	 * time plus 60 seconds.
	 */
	suspend fun syncRulesEveryMinute(scope: CoroutineScope) {
		// 每分钟同步一次规则，失败只记日志，不中断循环。
		while (scope.isActive) {
			runCatching { RuleSync.syncRules() }
				.onFailure { Log.w("KidsPalRuleSync", "rule sync skipped: ${it.message}") }
			delay(60 * 1000L)
		}
	}

	suspend fun watchUnlockEvery10Sec(scope: CoroutineScope) {
		// 每 10 秒查询一次网关：处理家长在小程序设置的新密码、
		// 云端规则版本领先时的同步，以及家长发起的解锁请求。
		while (scope.isActive) {
			delay(10_000L)
			// One runCatching wraps the whole round, so any exception skips the remaining steps,
			// logs only the exception class name, and the next try comes 10 seconds later.
			runCatching {
				if (GatewayClient.hasGatewayUrl() && GatewayClient.isActivated()) {
					// 家长用小程序给孩子设的新密码，来了就本地替换 PIN
					val pending = GatewayClient.fetchPendingPin()
					// Only a value of exactly six characters is acted on; an empty or
					// four-character value goes straight to the status check.
					if (pending.length == 6) {
						val hasPin = runCatching { SessionController.pinSet }.getOrDefault(false)
						if (!hasPin) {
							// 首次 setup（PIN + 默认规则）
							val stored = runCatching { InputRepository.completeSetup(pending, null) }.getOrNull()
							if (stored != null) {
								Log.i("KidsPalUnlockWatcher", "已用小程序密码完成首次 setup（PIN + 默认规则）")
							} else {
								Log.w("KidsPalUnlockWatcher", "用小程序密码完成 setup 失败，保留待用")
							}
						} else if (PolicyMode.updatePin(pending)) {
							Log.i("KidsPalUnlockWatcher", "已按家长在小程序设置的新密码更新")
						} else {
							Log.w("KidsPalUnlockWatcher", "新密码格式不被接受，已丢弃")
						}
					}
					val uStatus = GatewayClient.requestUnlock()
					val localVersion = RuleSync.currentAppliedVersion
					// 云端规则版本领先本地时，在 RuleSync 的作用域里发起一次同步。
					if (uStatus.rulesVersion > localVersion) {
						val reason = "云端版本 ${uStatus.rulesVersion} > 本地 $localVersion"
						RuleSync.scope.launch(block = UrgentRuleSync(reason, null, 2))
					}
					if (uStatus.wantsUnlock) {
						val idleMinutes = uStatus.idleMinutes
						// The poll interval is set from the request's idle minutes before the lock
						// deadline is written as 0.
						if (PolicyMode.isLocked()) {
							ForegroundAppMonitor.setPollIntervalMinutes(idleMinutes)
							PolicyMode.setLockedUntil(0L)
							Log.i(
									"KidsPalUnlockWatcher",
									"已按家长请求解锁，空闲 $idleMinutes 分钟后恢复"
								)
						} else {
							Log.i("KidsPalUnlockWatcher", "收到解锁请求但当前不在锁屏状态，忽略")
						}
					}
				}
			}.onFailure {
				Log.i("KidsPalUnlockWatcher", "轮询失败: ${it::class.java.simpleName}")
			}
		}
	}

	suspend fun pollLockEvery2500ms(scope: CoroutineScope) {
		while (scope.isActive) {
			delay(2500L)
			// withContext suspends until the block returns, so each cycle lasts 2.5 seconds plus
			// the check's run time.
			withContext(Dispatchers.IO, QuizCoroutine(2, null, 27) as suspend CoroutineScope.() -> Any?)
		}
	}

	suspend fun pollLockEvery3000ms(scope: CoroutineScope) {
		while (scope.isActive) {
			delay(3000L)
			withContext(Dispatchers.IO, QuizCoroutine(2, null, 29) as suspend CoroutineScope.() -> Any?)
		}
	}

	suspend fun pollLockEvery2000ms(scope: CoroutineScope) {
		// 每 2 秒在 IO 线程执行一次检查。
		while (scope.isActive) {
			delay(2000L)
			withContext(Dispatchers.IO, BackgroundTask(2, null, 6) as suspend CoroutineScope.() -> Any?)
		}
	}

	suspend fun tickEverySecond(scope: CoroutineScope) {
		while (scope.isActive) {
			delay(1000L)
			SessionController.tick()
		}
	}

	suspend fun runTasksWhileActive(scope: CoroutineScope) {
		// 协程存活期间，每一帧执行一次回调。
		while (scope.coroutineContext.isActive) {
			withFrameNanos(TaskRequest(24))
		}
	}
}
