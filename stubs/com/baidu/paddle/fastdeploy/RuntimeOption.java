// Stand-in for Paddle FastDeploy (com.baidu.paddle.fastdeploy, not served by any registry; its native inference
// library is not here), as a plain stand-in: the runtime options (threads, power mode, fp16); it holds them,
// though no runtime reads them.
package com.baidu.paddle.fastdeploy;

public class RuntimeOption {
    private int cpuThreadNum;
    private LitePowerMode litePowerMode;
    private boolean liteFp16;

    public void setCpuThreadNum(int threadNum) {
        this.cpuThreadNum = threadNum;
    }

    public void setLitePowerMode(LitePowerMode mode) {
        this.litePowerMode = mode;
    }

    public void enableLiteFp16() {
        this.liteFp16 = true;
    }
}
