package cam.android.hp.hybrid

/**
 * 描述：JS调用native的方法，在对应实现类中添加方法实现，
 * 方法的第一个参数为请求参数，第二个参数为 OnNativeCallback。
 */
interface IMessageHandler
