/*
 * Builds the Spring context from ibps.properties. It opens one database connection from db.url and
 * applies schema.sql, opens one JMS connection from jms.url, and puts a template over each.
 * Component scanning from this package adds the services, DAOs and stubs.
 */
package com.lc.ibps;

import javax.sql.DataSource;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;
import org.springframework.core.env.Environment;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.SingleConnectionDataSource;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;
import org.springframework.jms.connection.SingleConnectionFactory;
import org.springframework.jms.core.JmsTemplate;

/**
 * 启动配置。内存库和vm://代理随最后一个连接关闭，故各保持一个连接。
 */
@Configuration
@ComponentScan
@PropertySource("classpath:ibps.properties")
public class IbpsConfiguration {

	@Bean
	public DataSource dataSource(Environment env) {
		// The true flag suppresses close, so JdbcTemplate's close calls leave this single
		// connection open; it is closed only when the context destroys the bean.
		SingleConnectionDataSource dataSource = new SingleConnectionDataSource(env.getProperty("db.url"), true);
		// Runs on that connection while the bean is created, so the tables exist before any other
		// bean queries them.
		new ResourceDatabasePopulator(new ClassPathResource("schema.sql")).execute(dataSource);
		return dataSource;
	}

	@Bean
	public JdbcTemplate jdbcTemplate(DataSource dataSource) {
		return new JdbcTemplate(dataSource);
	}

	@Bean
	public SingleConnectionFactory connectionFactory(Environment env) {
		// Every JmsTemplate send and receive reuses this one connection instead of opening its
		// own.
		return new SingleConnectionFactory(new ActiveMQConnectionFactory(env.getProperty("jms.url")));
	}

	@Bean
	public JmsTemplate jmsTemplate(SingleConnectionFactory connectionFactory) {
		return new JmsTemplate(connectionFactory);
	}

}
