package cam.android.hp.framework.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 增强型ViewBinding基类Fragment，解决生命周期、内存泄漏等核心问题
 * 核心特性：
 * 1. 自动管理binding生命周期，避免内存泄漏
 * 2. 提供生命周期安全的协程作用域
 *
 * @param VM 绑定的布局视图类型
 */
abstract class BindingBaseFragment<VM : ViewBinding> : BaseFragment() {

    // 1. `_binding` 只在 onDestroyView 清空
    private var _binding: VM? = null

    /**
     * 获取绑定的布局实例
     * @throws IllegalStateException 当在生命周期外访问时抛出
     */
    val binding: VM
        get() = _binding ?: throw IllegalStateException("should be use `binding` after `onCreateView()` and before `onDestroyView()`")

    // 标记视图是否已销毁，用于判断
    private var isViewDestroyed = false

    /**
     * 获取ViewBinding实例的抽象方法
     * 子类必须实现此方法来创建具体的ViewBinding实例
     *
     * @param inflater 布局渲染器
     * @param root 父容器(可选)
     * @param attachToRoot 是否附加到父容器
     * @return 对应的ViewBinding实例
     */
    abstract fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): VM

    /**
     * 创建Fragment并初始化视图绑定
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 从子类创建ViewBinding实例

        // 初始化绑定并标记视图未销毁
        _binding = createBinding(inflater, container, false)
        // This resets the flag when the view is recreated, for example on return from the back
        // stack. The flag is true only between onDestroyView and the next onCreateView.
        isViewDestroyed = false

        // 返回绑定后的根视图
        return _binding!!.root
    }

    /**
     * 视图销毁时清理资源
     * 解决内存泄漏的核心位置
     */
    override fun onDestroyView() {
        // The flag is set and the binding is cleared after super returns. From then on, every
        // state check in the launch and collect helpers sees the view as gone.
        super.onDestroyView()

        // 标记视图已销毁
        isViewDestroyed = true

        // 清除ViewBinding引用，避免内存泄漏
        _binding = null

    }

    /**
     * 1. 安全协程启动方法（基础版）
     *
     * 在生命周期安全的协程作用域中启动协程
     *
     * 【重要注意事项】
     * 原子性操作限制：
     *   - 该方法无法保证操作的原子性
     *   - 原因：
     *     1. lifecycleScope.launch启动的协程可能在任何suspension点被取消
     *     2. 协程取消时不会自动回滚已执行的操作
     *     3. 多步骤操作(事务)可能因中途取消导致状态不一致
     *
     * 适用场景：
     *   - 单个非事务性操作
     *   - 不依赖前置步骤结果的操作
     *   - 可接受部分完成的操作
     *
     * 不适用场景：
     *   - 需要多步骤事务性操作
     *   - 操作任一步骤失败需要整体回滚
     *   - 对数据一致性要求严格的操作
     *
     * 替代方案：
     *   对于需要事务性保障的操作，应使用以下方法：
     *   1. 手动管理协程+try-catch+补偿逻辑
     *   2. 使用NonCancellable上下文包裹关键操作
     *   3. 引入事务管理库(如Room的@Transaction)
     *   4. 使用同步机制+状态标记
     */
    fun safeLaunch(
        delayMillis: Long = 0L,
        dispatcher: CoroutineDispatcher = Dispatchers.Main,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        // This reads viewLifecycleOwner, which exists only while the fragment has a view. The job
        // belongs to that owner, so it is cancelled when the view is destroyed rather than when
        // the fragment is.
        return viewLifecycleOwner.lifecycleScope.launch(dispatcher) {
            // A delayMillis of zero or less does not suspend, so block can start at the next
            // dispatch.
            delay(delayMillis)
            // The state is checked after the delay because the view may be torn down while
            // waiting. In that case block never runs and the job simply completes.
            if (!isAdded || isViewDestroyed) return@launch
            block()
        }
    }

    /**
     * 2. 安全协程启动方法（带异常捕获）
     *
     * 在生命周期安全的协程作用域中启动协程，并提供异常处理
     *
     * 【重要注意事项】
     * 原子性操作限制：
     *   - 该方法无法保证操作的原子性
     *   - 异常捕获仅处理非CancellationException异常
     *   - CancellationException仍可能导致操作部分完成
     *
     * 异常处理注意事项：
     *   - 捕获异常后操作可能已部分完成
     *   - 不会自动回滚已执行的操作步骤
     *   - 异常处理器需要自行实现业务层面的状态恢复
     *
     * 适用场景：
     *   - 需要有限异常处理的单个操作
     *   - 可接受操作失败后的部分完成状态
     *   - 不需要严格事务性保障的场景
     *
     * 不适用场景：
     *   - 需要完整事务性保障的操作
     *   - 操作失败后必须完全回滚的场景
     *   - 多步骤依赖性强且失败影响大的操作
     *
     * 替代方案：
     *   对于需要事务性保障的操作，应使用以下方法：
     *   1. try-catch+在finally块中自行处理恢复
     *   2. 实现更复杂的异常处理和补偿逻辑
     *   3. 使用专业事务管理工具
     */
    fun safeLaunchCatching(
        delayMillis: Long = 0L,
        dispatcher: CoroutineDispatcher = Dispatchers.Main,
        onError: (Throwable) -> Unit = {},
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        // Unlike safeLaunch, the delay and the state check sit inside the try, so they go through
        // the same catch as block.
        return viewLifecycleOwner.lifecycleScope.launch(dispatcher) {
            try {
                delay(delayMillis)
                if (!isAdded || isViewDestroyed) return@launch
                block()
            } catch (e: Exception) {
                // Cancellation, including one raised during the delay, ends the coroutine quietly
                // and never reaches onError. Only Exception subclasses are caught, so an Error
                // still propagates.
                if (e is CancellationException) return@launch // 忽略协程取消
                onError(e)
            }
        }
    }

    /**
     * 3. 安全协程启动方法（提供binding参数）
     *
     * 在生命周期安全的协程作用域中启动协程，提供类型安全的binding访问
     *
     * 【重要注意事项】
     * 原子性操作限制：
     *   - 该方法同样无法保证操作的原子性
     *   - 操作可能因生命周期变化随时中断
     *   - 多步骤操作可能导致UI状态不一致
     *
     * 生命周期管理注意事项：
     *   - 虽然提供了安全访问binding的方式
     *   - 但操作执行过程中仍可能因视图销毁而中断
     *   - 不会自动维护操作的原子性
     *
     * UI操作注意事项：
     *   - 对于UI操作尤其重要
     *   - 多步骤UI更新可能出现中间状态
     *   - 视图销毁可能导致UI状态不一致
     *
     * 适用场景：
     *   - 简单的单步骤UI更新
     *   - 不依赖前后UI状态的独立操作
     *   - 对中间状态不敏感的UI操作
     *
     * 不适用场景：
     *   - 需要多步骤UI原子性更新的场景
     *   - UI状态依赖前后操作的复杂交互
     *   - 对UI状态一致性要求高的操作
     *
     * 替代方案：
     *   对于需要UI原子性更新的场景，应考虑：
     *   1. 将多步UI更新合并为单次提交
     *   2. 使用原子性UI状态管理器
     *   3. 实现自定义事务性UI更新机制
     *   4. 使用状态机管理复杂UI流程
     *
     * @return 视图不可用时返回null
     */
    fun safeLaunchWithBinding(
        delayMillis: Long = 0L,
        dispatcher: CoroutineDispatcher = Dispatchers.Main,
        block: suspend VM.(VM) -> Unit
    ): Job? {
        // The state is checked before viewLifecycleOwner is touched. When the view is missing or
        // already destroyed, the result is null and no coroutine is started.
        return if (isAdded && !isViewDestroyed && _binding != null) {
            viewLifecycleOwner.lifecycleScope.launch(dispatcher) {
                delay(delayMillis)
                // Checked again after the delay, because the view may have been destroyed while
                // waiting. Here the result is a job that did nothing, not null.
                if (!isAdded || isViewDestroyed || _binding == null) return@launch
                _binding!!.let { it.block(it) }
            }
        } else null
    }

    /**
     * 4. 生命周期安全的Flow收集方法（类型安全）
     *
     * 在生命周期安全的协程作用域中收集Flow，确保只有在适当的生命周期状态下才收集数据
     *
     * 【重要注意事项】
     * 原子性操作限制：
     *   - 该方法无法保证单个Flow值的处理原子性
     *   - 每个Flow发射的值都是一个独立的操作单元
     *   - 无法保证跨多个Flow值的操作原子性
     *
     * 生命周期管理注意事项：
     *   - 在生命周期低于minState时会暂停收集
     *   - 暂停期间不会处理新值，但可能已发射的值会丢失
     *   - 不提供Flow操作的事务性保障
     *
     * 业务逻辑处理注意事项：
     *   - 对每个发射值的处理可能链式分布在多个挂起点
     *   - 无法保证一系列值的整体处理原子性
     *   - Flow收集器的异常不会影响已处理的值
     *
     * 适用场景：
     *   - 独立处理每个Flow值的场景
     *   - 不需要跨值事务性保障的操作
     *   - 生命周期敏感的数据流收集
     *
     * 不适用场景：
     *   - 需要保证多个Flow值原子性处理的业务
     *   - 依赖Flow值之间关联关系的复杂业务逻辑
     *   - 对事务性要求严格的操作链
     *
     * 替代方案：
     *   对于需要Flow值原子性处理的场景，应考虑：
     *   1. 在Flow收集器内部实现批量处理逻辑
     *   2. 使用缓冲Flow累积数据后一次性处理
     *   3. 引入事务协调机制(如Channel)
     *   4. 使用状态机管理多步骤处理
     *
     * @param T Flow的数据类型
     * @param flow 需要收集的数据流
     * @param minState 最低生命周期状态，只有达到此状态才会收集数据
     * @param dispatcher 协程调度器
     * @param collector 数据收集处理函数
     * @return 创建的Job对象
     */
    fun <T> safeCollect(
        flow: kotlinx.coroutines.flow.Flow<T>,
        minState: Lifecycle.State = Lifecycle.State.STARTED,
        dispatcher: CoroutineDispatcher = Dispatchers.Main,
        collector: suspend (T) -> Unit
    ): Job {
        return viewLifecycleOwner.lifecycleScope.launch(dispatcher) {
            // repeatOnLifecycle cancels the collection when the view lifecycle drops below
            // minState. It starts the collection again from scratch when the lifecycle rises back,
            // so a cold flow is re-collected. The launch suspends here until the view lifecycle is
            // destroyed.
            viewLifecycleOwner.repeatOnLifecycle(minState) {
                flow.collect { value ->
                    if (isAdded && !isViewDestroyed) {
                        // A value that arrives while the fragment is detached or its view is
                        // destroyed is dropped, not queued.
                        collector(value)
                    }
                }
            }
        }
    }

    /**
     * 5. 生命周期安全的Flow收集方法（类型安全）- 使用collectLatest
     *
     * 在生命周期安全的协程作用域中收集Flow，使用collectLatest操作符
     * 确保只有在适当的生命周期状态下才收集数据，并且只保留最新值
     *
     * 【重要注意事项】
     * 原子性操作限制：
     *   - 该方法无法保证单个Flow值的处理原子性
     *   - collectLatest会在新值到达时取消当前正在处理的旧值
     *   - 无法保证跨多个Flow值的操作原子性
     *
     * 生命周期管理注意事项：
     *   - 在生命周期低于minState时会暂停收集
     *   - 暂停期间不会处理新值，但可能已发射的值会丢失
     *   - 不提供Flow操作的事务性保障
     *
     * 业务逻辑处理注意事项：
     *   - 对每个发射值的处理可能链式分布在多个挂起点
     *   - 无法保证一系列值的整体处理原子性
     *   - 当新值到达时，正在处理的旧值会被自动取消
     *
     * 适用场景：
     *   - 只需要处理最新值的场景
     *   - 不需要处理中间状态的操作
     *   - 生命周期敏感的数据流收集
     *   - 如搜索框输入、位置更新等只关心最新状态的场景
     *
     * 不适用场景：
     *   - 需要处理所有中间状态的场景
     *   - 需要保证多个Flow值原子性处理的业务
     *   - 依赖Flow值之间关联关系的复杂业务逻辑
     *
     * 替代方案：
     *   对于需要处理所有中间状态的场景，应使用safeCollect
     *   对于需要事务性保障的场景，应考虑使用专门的事务管理机制
     *
     * @param T Flow的数据类型
     * @param flow 需要收集的数据流
     * @param minState 最低生命周期状态，只有达到此状态才会收集数据
     * @param dispatcher 协程调度器
     * @param collector 数据收集处理函数
     * @return 创建的Job对象
     */
    fun <T> safeCollectLatest(
        flow: kotlinx.coroutines.flow.Flow<T>,
        minState: Lifecycle.State = Lifecycle.State.STARTED,
        dispatcher: CoroutineDispatcher = Dispatchers.Main,
        collector: suspend (T) -> Unit
    ): Job {
        return viewLifecycleOwner.lifecycleScope.launch(dispatcher) {
            viewLifecycleOwner.repeatOnLifecycle(minState) {
                // collectLatest cancels a collector that is still running when the next value
                // arrives. Only the last value is sure to be handled to completion.
                flow.collectLatest { value ->  // 使用 collectLatest
                    if (isAdded && !isViewDestroyed) {
                        collector(value)
                    }
                }
            }
        }
    }

    /**
     * 6. 生命周期安全的Flow收集方法（提供binding参数）- 使用collectLatest
     *
     * 【重要注意事项】
     * 原子性操作限制：
     *   - 该方法无法保证单个Flow值的处理原子性
     *   - 每个Flow值的处理都是独立的时间单元
     *   - UI操作可能因生命周期变化而中断
     *
     * UI更新注意事项：
     *   - 对每个Flow值的UI更新只保证单独的提交
     *   - 无法保证多个Flow值触发的UI更新的原子性
     *   - UI状态可能在多个Flow值之间出现不一致
     *
     * 适用场景：
     *   - 独立的UI更新操作
     *   - 不依赖前一个UI状态的更新
     *   - 可接受中间UI状态的展示
     *
     * 不适用场景：
     *   - 需要多步骤UI原子性更新的场景
     *   - UI状态依赖前后Flow值的复杂业务逻辑
     *   - 对UI状态一致性要求高的操作
     *
     * 替代方案：
     *   对于需要UI原子性更新的场景，应考虑：
     *   1. 将多个Flow值合并为一个复合值
     *   2. 使用状态机管理UI流程
     *   3. 实现自定义的事务性UI更新机制
     *   4. 使用MediatorLiveData整合多个数据源
     *
     * @param T Flow的数据类型
     * @param flow 需要收集的数据流
     * @param minState 最低生命周期状态，只有达到此状态才会收集数据
     * @param dispatcher 协程调度器
     * @param collector 数据收集处理函数，提供类型安全的binding实例
     * @return 创建的Job对象
     */
    fun <T> safeCollectWithBinding(
        flow: kotlinx.coroutines.flow.Flow<T>,
        minState: Lifecycle.State = Lifecycle.State.STARTED,
        dispatcher: CoroutineDispatcher = Dispatchers.Main,
        collector: suspend (VM, T) -> Unit
    ): Job {
        return viewLifecycleOwner.lifecycleScope.launch(dispatcher) {
            viewLifecycleOwner.repeatOnLifecycle(minState) {
                flow.collectLatest { value ->
                    if (isAdded && !isViewDestroyed) {
                        // With no binding, the value is skipped silently. As in safeCollectLatest,
                        // a newer value cancels this collector.
                        _binding?.let { collector(it, value) }
                    }
                }
            }
        }
    }

    /**
     * 7. 生命周期安全的全Flow收集方法（提供binding参数）
     *
     * 【重要注意事项】
     * 原子性操作限制：
     *   - 该方法无法保证单个Flow值的处理原子性
     *   - 每个Flow值的处理都是独立的时间单元
     *   - UI操作可能因生命周期变化而中断
     *
     * UI更新注意事项：
     *   - 对每个Flow值的UI更新只保证单独的提交
     *   - 无法保证多个Flow值触发的UI更新的原子性
     *   - UI状态可能在多个Flow值之间出现不一致
     *
     * 适用场景：
     *   - 独立的UI更新操作
     *   - 不依赖前一个UI状态的更新
     *   - 可接受中间UI状态的展示
     *
     * 不适用场景：
     *   - 需要多步骤UI原子性更新的场景
     *   - UI状态依赖前后Flow值的复杂业务逻辑
     *   - 对UI状态一致性要求高的操作
     *
     * 替代方案：
     *   对于需要UI原子性更新的场景，应考虑：
     *   1. 将多个Flow值合并为一个复合值
     *   2. 使用状态机管理UI流程
     *   3. 实现自定义的事务性UI更新机制
     *   4. 使用MediatorLiveData整合多个数据源
     *
     * @param T Flow的数据类型
     * @param flow 需要收集的数据流
     * @param minState 最低生命周期状态，只有达到此状态才会收集数据
     * @param dispatcher 协程调度器
     * @param collector 数据收集处理函数，提供类型安全的binding实例
     * @return 创建的Job对象
     */
    fun <T> safeCollectAllWithBinding(
        flow: kotlinx.coroutines.flow.Flow<T>,
        minState: Lifecycle.State = Lifecycle.State.STARTED,
        dispatcher: CoroutineDispatcher = Dispatchers.Main,
        collector: suspend VM.(T) -> Unit
    ): Job {
        return viewLifecycleOwner.lifecycleScope.launch(dispatcher) {
            viewLifecycleOwner.repeatOnLifecycle(minState) {
                // Plain collect handles every value in order. A slow collector delays the next
                // value instead of being cancelled by it, unlike safeCollectWithBinding.
                flow.collect { value ->
                    if (isAdded && !isViewDestroyed) {
                        // With no binding, the value is skipped silently.
                        _binding?.collector(value)
                    }
                }
            }
        }
    }
}
