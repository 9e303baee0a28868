package com.torlemex.dispatching.base;

/**
 * @desc: IModel 空接口
 */
public interface IModel {

}
