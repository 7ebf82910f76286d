/*
 * Runnable that reads the switch-tag switch value and, only when this device passes its grayscale
 * check, reads the switch-tag config and hands it to SwitchTagBizUtil.
 */
package com.alipay.dtn.strategy;

import com.alipay.mobile.common.transport.config.TransportConfigureItem;
import com.alipay.mobile.common.transport.utils.SwitchTagBizUtil;

import network.util.NetUtils;
import app.common.util.CommonUtil;

public class SwitchTagRefreshTask implements Runnable {
	
	public final ConfigCenter configStore;
	
	public SwitchTagRefreshTask(ConfigCenter configStore) {
		this.configStore = configStore;
	}
	
	@Override
	public void run() {
		String grayscale = this.configStore.getStringValue(TransportConfigureItem.SW_TAG_SWITCH);
		if (!CommonUtil.checkGrayscale(NetUtils.getDeviceId(), grayscale)) {
			return;
		}
		// The switch is read from the injected store, but the config comes from
		// ConfigCenter.getInstance().
		String value = ConfigCenter.getInstance().getStringValue(TransportConfigureItem.SW_TAG_CFG);
		SwitchTagBizUtil.onSwitchTagConfigRecvEvent(value);
	}

}
