/*
 * Renders a FreeMarker template given as a string against a model and returns the output text.
 */
package com.lc.ibps.base.core.engine.freemarker;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Map;

import org.springframework.stereotype.Component;

import freemarker.template.Configuration;
import freemarker.template.Template;
import freemarker.template.TemplateException;

@Component
public class FreemarkerEngine {

	/**
	 * One shared configuration with 2.3.33 defaults; templates are not cached, so each call parses
	 * its text again.
	 */
	private final Configuration configuration = new Configuration(Configuration.VERSION_2_3_33);

	public String parseByStringTemplate(String template, Map<String, Object> model) throws TemplateException, IOException {
		StringWriter writer = new StringWriter();
		// A syntax error such as an unclosed ${ fails in the Template constructor with
		// ParseException, an IOException. An undefined variable fails in process with
		// TemplateException.
		new Template(null, template, configuration).process(model, writer);
		return writer.toString();
	}

}
