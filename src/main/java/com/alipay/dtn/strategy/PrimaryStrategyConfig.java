/*
 * Lazily created singleton StrategyConfig for the primary strategy. getInstance locks on
 * StrategyConfig.class, the same lock SecondaryStrategyConfig uses.
 */
package com.alipay.dtn.strategy;

public class PrimaryStrategyConfig extends StrategyConfig {
    public static PrimaryStrategyConfig instance = null;

    public static PrimaryStrategyConfig getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (StrategyConfig.class) {
            if (instance == null) {
                instance = new PrimaryStrategyConfig();
            }
        }
        return instance;
    }
}
