package com.bridevel.message;

/*
*描述：回调接口
 */
public interface ICallback {
}
