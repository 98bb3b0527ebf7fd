/*
 * Keeps the Spring context in a static field once the context hands it over, so code without
 * injection, such as MessageQueueProductorUtil, can fetch beans, publish events and read
 * properties.
 */
package com.lc.ibps.base.core.util;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.ApplicationEvent;
import org.springframework.stereotype.Component;

/**
 * 持有Spring上下文
 */
@Component
public class AppUtil implements ApplicationContextAware {

	/**
	 * Null until setApplicationContext runs, so a static call made earlier throws
	 * NullPointerException. Each new context replaces it, so after several start, calls reach the
	 * latest one.
	 */
	private static ApplicationContext context;

	@Override
	public void setApplicationContext(ApplicationContext applicationContext) {
		context = applicationContext;
	}

	public static <T> T getBean(Class<T> cls) {
		return context.getBean(cls);
	}

	public static void publishEvent(ApplicationEvent event) {
		context.publishEvent(event);
	}

	public static String getProperty(String key) {
		return context.getEnvironment().getProperty(key);
	}

}
