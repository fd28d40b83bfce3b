package com.fennotec.ponetexlifepro.module.intefce;

/**
*   集合处理 制空钩子
 * @param <T>
*/

public interface ListUtilsHook<T> {
    /**
     * 测试
     * true 保留 false 移除
     * @param t
     * @return
     */
    boolean test(T t);
}
