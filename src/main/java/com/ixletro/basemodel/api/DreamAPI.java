package com.ixletro.basemodel.api;

/**
 * Dream API
 */
public interface DreamAPI {


}
