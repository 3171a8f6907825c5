package cam.android.hp.ab.common.component

/**
 * Component间的服务需要继承此类
 * @see ServiceManager
 */
interface Service
