// Stand-in for Paddle FastDeploy (com.baidu.paddle.fastdeploy, not served by any registry; its native inference
// library is not here), as a plain stand-in: the Paddle Lite power modes the options name. Called members only.
package com.baidu.paddle.fastdeploy;

public enum LitePowerMode {
    LITE_POWER_HIGH
}
