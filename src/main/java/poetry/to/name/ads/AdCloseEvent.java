package poetry.to.name.ads;

/**
 * 广告关闭事件
 */
public class AdCloseEvent {
}
