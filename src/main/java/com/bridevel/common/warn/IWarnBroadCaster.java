package com.bridevel.common.warn;

/**
 * 告警广播者
 */
public interface IWarnBroadCaster {
}
