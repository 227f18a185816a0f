/*
 * Hosts four pages (home, competition, train and mine) in one frame layout and switches between
 * them from the children of the bottom bar. initView creates all four fragments, clears any
 * restored ones, and adds only home. Other pages are added on their first tap and afterwards only
 * hidden or shown, so each one keeps its state. currentFragment tracks the visible page, and a
 * disabled bottom-bar child marks the selected tab. Pressing back twice within two seconds exits,
 * using the static isExit flag and a Timer.
 */
package com.example.happysports;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.example.happysports.Fragment.CompetitionFragment;
import com.example.happysports.Fragment.HomeFragment;
import com.example.happysports.Fragment.MineFragment;
import com.example.happysports.Fragment.TrainFragment;

import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends AppCompatActivity {
    /**
     * The page now showing. Every tab switch hides it before showing or adding the next page, then
     * points it at the new page.
     */
    private Fragment currentFragment;
    private FragmentManager fragmentManager;
    /**
     * Reassigned for each switch because a committed transaction cannot be committed again.
     */
    private FragmentTransaction fragmentTransaction;
    private HomeFragment homeFragment;
    private CompetitionFragment competitionFragment;
    private TrainFragment trainFragment;
    private MineFragment mineFragment;
    //获取MainLayout
    private FrameLayout main_fragment_layout;
    //底部导航布局
    private LinearLayout main_fragment_selector_layout;
    /**
     * Static, so it outlives any single instance of this activity. true means a first back press
     * was seen less than two seconds ago.
     */
    private static Boolean isExit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initView();
        initListener();
    }

    private void initView() {
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        homeFragment = new HomeFragment();
        competitionFragment = new CompetitionFragment();
        trainFragment = new TrainFragment();
        mineFragment = new MineFragment();
        // Pages restored after a recreation are removed, so only the new home page shows.
        for (Fragment fragment : fragmentManager.getFragments()) {
            fragmentTransaction.remove(fragment);
        }
        // Home is the only page added at start. The other three stay detached until tapped.
        fragmentTransaction.add(R.id.main_fragment_layout, homeFragment);
        fragmentTransaction.commit();
        currentFragment = homeFragment;

        main_fragment_layout = findViewById(R.id.main_fragment_layout);
        main_fragment_selector_layout = findViewById(R.id.main_fragment_selector_layout);


    }

    private void initListener() {
        //初始化图片过程为了显示第一个界面为首页
        initIconSelctor(0);
        //把第一个设置为false（不可点击）
        main_fragment_selector_layout.getChildAt(0).setEnabled(false);

        // Each child's index is stored as its tag so the shared click handler knows which tab was
        // tapped. The layout's child order must therefore match cases 0 to 3.
        for (int i = 0; i < main_fragment_selector_layout.getChildCount(); i++) {
            main_fragment_selector_layout.getChildAt(i).setTag(i);
            main_fragment_selector_layout.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Disables the tapped tab and re-enables the others. A disabled view receives
                    // no clicks, so the visible tab cannot re-run this switch.
                    initIconSelctor((Integer) v.getTag());
                    fragmentTransaction = fragmentManager.beginTransaction();
                    switch ((Integer) v.getTag()) {
                        //首页
                        case 0:
                            // The first visit adds the page and later visits only show it. The
                            // page keeps its views and state instead of being rebuilt.
                            if (homeFragment.isAdded()) {
                                fragmentTransaction.hide(currentFragment).show(homeFragment);
                            } else {
                                fragmentTransaction.hide(currentFragment).add(R.id.main_fragment_layout, homeFragment);
                            }
                            currentFragment = homeFragment;
                            break;
                        //竞赛
                        case 1:
                            if (competitionFragment.isAdded()) {
                                fragmentTransaction.hide(currentFragment).show(competitionFragment);
                            } else {
                                fragmentTransaction.hide(currentFragment).add(R.id.main_fragment_layout, competitionFragment);
                            }
                            currentFragment = competitionFragment;
                            break;
                        //训练点
                        case 2:
                            if (trainFragment.isAdded()) {
                                fragmentTransaction.hide(currentFragment).show(trainFragment);
                            } else {
                                fragmentTransaction.hide(currentFragment).add(R.id.main_fragment_layout, trainFragment);
                            }
                            currentFragment = trainFragment;
                            break;
                        //我的
                        case 3:
                            if (mineFragment.isAdded()) {
                                fragmentTransaction.hide(currentFragment).show(mineFragment);
                            } else {
                                fragmentTransaction.hide(currentFragment).add(R.id.main_fragment_layout, mineFragment);
                            }
                            currentFragment = mineFragment;
                            break;

                    }
                    // Commits the hide plus show or add as one step, so the old and new pages swap
                    // together.
                    fragmentTransaction.commit();
                }
            });
        }
    }


    /**
     * A disabled child marks the selected tab. For example, selectNum 2 leaves children 0, 1 and 3
     * enabled and child 2 disabled. selectNum must be below the child count.
     */
    private void initIconSelctor(int selectNum) {
        for (int i = 0; i < main_fragment_selector_layout.getChildCount(); i++) {
            main_fragment_selector_layout.getChildAt(i).setEnabled(true);
        }
        main_fragment_selector_layout.getChildAt(selectNum).setEnabled(false);
    }


    /**
     * Back presses are sent to exitBy2Click. The superclass handler is not called, and false is
     * returned for every key.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click();      //调用双击退出函数
        }
        return false;
    }

    /**
     * 双击退出函数
     */
    private void exitBy2Click() {
        // Declared final so the TimerTask can cancel its own timer.
        final Timer tExit;
        // For example, a first press at 0 s sets the flag and schedules a reset at 2 s. A second
        // press at 1.5 s takes the else branch and exits, while a press at 2.5 s shows the toast
        // again.
        if (isExit == false) {
            isExit = true; // 准备退出
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own background thread, not the main thread.
                    isExit = false; // 取消退出
                    // Cancelling ends this timer's thread once the task finishes; each first press
                    // creates a fresh Timer.
                    tExit.cancel(); // 结束计时线程
                }
            }, 2000); // 如果2秒钟内没有按下返回键，则启动定时器取消掉刚才执行的任务

        } else {
            finish();
            // Ends the whole process after finishing, so the static flag and all fragments go with
            // it.
            System.exit(0);
        }
    }
}
