package com.alipay.apmobilesecuritysdk.taskqueue;

import android.util.Log;

final class QueueDrainer
  implements Runnable
{
  final SerialExecutor executor;

  QueueDrainer(SerialExecutor paramSerialExecutor)
  {
    this.executor = paramSerialExecutor;
  }

  public final void run()
  {
    try
    {
      android.os.Process.setThreadPriority(0);
      Runnable localRunnable2;
      while ((localRunnable2 = this.executor.next()) != null)
      {
        try
        {
        	localRunnable2.run();
        }
        catch (Exception localException1)
        {
          // 一个任务出错，队列里其余的任务照样执行
          Log.e("SerialExecutor", "task failed", localException1);
        }
      }
    }
    catch (Exception localException)
    {
    }
    finally
    {
      // 队列已空时 next() 已清掉 worker，之后的 execute 可能已换上新的 worker：只清自己
      synchronized (this.executor)
      {
        if (this.executor.worker == Thread.currentThread())
        {
          this.executor.worker = null;
        }
      }
    }
  }
}
