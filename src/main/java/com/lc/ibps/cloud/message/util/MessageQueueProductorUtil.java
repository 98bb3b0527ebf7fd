/*
 * Builds one message map and sends it to the ibps.message queue through the context's JmsTemplate.
 * With a template key, the subject and content passed in are replaced by ones rendered from that
 * template.
 */
package com.lc.ibps.cloud.message.util;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.jms.core.JmsTemplate;

import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.core.util.string.StringUtil;
import com.lc.ibps.bpmn.utils.NotifyUtil;
import com.lc.ibps.cloud.mq.core.constants.ContentType;

import freemarker.template.TemplateException;

/**
 * 把消息放入队列；有模板时由模板解析主题和内容
 */
public class MessageQueueProductorUtil {

	/**
	 * Queue name shared by sender and receivers; the example and tests read from it.
	 */
	public static final String QUEUE = "ibps.message";

	public static void send(String sender, String senderName, String messageType, List<String> receivers, String receiverNames,
			String subject, String content, String contentType, String templateKey, Map<String, Object> vars) throws TemplateException, IOException {
		// A null or empty key keeps the given subject and content.
		if (!StringUtil.isEmpty(templateKey)) {
			subject = NotifyUtil.getTitle(templateKey, vars);
			// Only contentType TEXT picks the plain body; any other value, null included, picks
			// HTML.
			content = ContentType.TEXT.name().equals(contentType) ? NotifyUtil.getText(templateKey, vars) : NotifyUtil.getHtml(templateKey, vars);
		}
		Map<String, Object> message = new HashMap<String, Object>();
		message.put("sender", sender);
		message.put("senderName", senderName);
		message.put("type", messageType);
		message.put("receivers", receivers);
		message.put("receiverNames", receiverNames);
		message.put("subject", subject);
		message.put("content", content);
		message.put("contentType", contentType);
		// Rendering happens above, so a template error is thrown before anything is sent. The
		// tests read receivers back as a list.
		AppUtil.getBean(JmsTemplate.class).convertAndSend(QUEUE, message);
	}

}
