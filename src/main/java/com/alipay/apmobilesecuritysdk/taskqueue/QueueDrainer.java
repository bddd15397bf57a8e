package com.alipay.apmobilesecuritysdk.taskqueue;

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
      while (!this.executor.tasks.isEmpty())
      {
        Runnable localRunnable2 = (Runnable)this.executor.tasks.pollFirst();
        if (localRunnable2 != null)
        {
        	localRunnable2.run();
        }
      }
    }
    catch (Exception localException)
    {
    }
    finally
    {
      this.executor.worker = null;
    }
  }
}
