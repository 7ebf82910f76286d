/*
 * Lazily created singleton StrategyConfig for the secondary strategy. It is a separate object from
 * the primary one, so DtnStrategy calls can be handed either configuration.
 */
package com.alipay.dtn.strategy;

public class SecondaryStrategyConfig extends StrategyConfig {
    public static SecondaryStrategyConfig instance = null;

    public static SecondaryStrategyConfig getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (StrategyConfig.class) {
            if (instance == null) {
                instance = new SecondaryStrategyConfig();
            }
        }
        return instance;
    }
}
