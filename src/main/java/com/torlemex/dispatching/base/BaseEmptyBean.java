package com.torlemex.dispatching.base;

/**
 * @desc: BaseEmptyBean 空对象
 */
public class BaseEmptyBean {}
