-- Stand-in for the Oracle database: tables and made-up seed data of the login area.
SET SCHEMA APPS;
-- Users of the pilot: Y may use the application, N is refused; a user not listed is invalid.
CREATE TABLE xxcss_ct_pilot_users (user_name VARCHAR2(100) PRIMARY KEY, pilot_flag VARCHAR2(1));
INSERT INTO xxcss_ct_pilot_users VALUES ('PILOT1', 'Y'), ('ADMIN1', 'Y'), ('PARTNER1', 'Y'), ('VISITOR1', 'N');
-- The maintenance banner switch per application (JVM); 'true' sends every user to BANNER_URL.
CREATE TABLE xxcss_ct_banner_table (jvm_name VARCHAR2(100), banner_on VARCHAR2(10));
INSERT INTO xxcss_ct_banner_table VALUES ('CROSSTRACK', 'false');
-- Lookup values; the help-link timer's period in minutes.
CREATE TABLE fnd_lookup_values (lookup_type VARCHAR2(100), lookup_code VARCHAR2(100), meaning VARCHAR2(240));
INSERT INTO fnd_lookup_values VALUES ('XXCSS_CT_HELP_TIMER', 'XXCSS_CT_TIMER', '60');
-- Users: their type, attributes, responsibilities (one primary) and the functions of each responsibility.
CREATE TABLE xxccs_caam_users (user_name VARCHAR2(100) PRIMARY KEY, role_type VARCHAR2(30));
INSERT INTO xxccs_caam_users VALUES ('PILOT1', 'INTERNAL'), ('ADMIN1', 'INTERNAL'), ('PARTNER1', 'EXTERNAL'), ('VISITOR1', 'INTERNAL');
CREATE TABLE xxccs_caam_user_attrs (user_name VARCHAR2(100), attribute VARCHAR2(100), attribute_value VARCHAR2(240));
INSERT INTO xxccs_caam_user_attrs VALUES
 ('PILOT1', 'cn', 'Pat Pilot'), ('PILOT1', 'uid', 'pilot1'), ('PILOT1', 'ciscoUid', 'pilot1'), ('PILOT1', 'accessLevel', '4'), ('PILOT1', 'mail', 'pilot1@example.com'),
 ('ADMIN1', 'cn', 'Ada Admin'), ('ADMIN1', 'uid', 'admin1'), ('ADMIN1', 'ciscoUid', 'admin1'), ('ADMIN1', 'accessLevel', '4'), ('ADMIN1', 'mail', 'admin1@example.com'),
 ('PARTNER1', 'cn', 'Paul Partner'), ('PARTNER1', 'uid', 'partner1'), ('PARTNER1', 'accessLevel', '2'), ('PARTNER1', 'mail', 'partner1@example.com');
CREATE TABLE xxccs_caam_user_resps (user_name VARCHAR2(100), responsibility VARCHAR2(100), responsibility_desc VARCHAR2(240), primary_flag VARCHAR2(1), application_short_name VARCHAR2(30));
INSERT INTO xxccs_caam_user_resps VALUES
 ('PILOT1', 'XXCSS_CT_SALES', 'Sales user', 'Y', 'XXCSS_CT'), ('PILOT1', 'XXCSS_CT_VIEWER', 'Viewer', 'N', 'XXCSS_CT'),
 ('ADMIN1', 'XXCSS_BAN_MSG_ADMIN', 'Banner administrator', 'Y', 'XXCSS_CT'), ('ADMIN1', 'XXCSS_CT_SALES', 'Sales user', 'N', 'XXCSS_CT'),
 ('PARTNER1', 'XXCSS_CT_PARTNER', 'Partner', 'Y', 'XXCSS_CT');
CREATE TABLE xxccs_caam_resp_functions (responsibility VARCHAR2(100), function_value VARCHAR2(100), function_description VARCHAR2(240), function_type VARCHAR2(30));
INSERT INTO xxccs_caam_resp_functions VALUES
 ('XXCSS_CT_SALES', 'XXCSS_CT_DASHBOARD_QUOTE', 'Quotes dashboard', 'RO'), ('XXCSS_CT_SALES', 'XXCSS_CT_DASHBOARD_CONTRACT', 'Contracts dashboard', 'RO'),
 ('XXCSS_CT_SALES', 'XXCSS_CT_PREF_USER_NOTIFICATION', 'Notifications', 'RW'),
 ('XXCSS_BAN_MSG_ADMIN', 'XXCSS_CT_DASHBOARD_REQUEST', 'Requests dashboard', 'RO'), ('XXCSS_BAN_MSG_ADMIN', 'XXCSS_CT_PREF_MANAGE_USER_ROLE', 'Manage user roles', 'RW'),
 ('XXCSS_CT_PARTNER', 'XXCSS_CT_DASHBOARD_RENEWAL', 'Renewals dashboard', 'RO');
-- User preferences per application.
CREATE TABLE xxcss_am_user_prefs (user_name VARCHAR2(100), appl_short_name VARCHAR2(30), preference_name VARCHAR2(100), preference_value VARCHAR2(240));
INSERT INTO xxcss_am_user_prefs VALUES
 ('PILOT1', 'XXCSS_CT', 'XXCSS_AM_DEFAULT_LANG', 'ENGLISH'), ('PILOT1', 'XXCSS_CT', 'XXCSS_AM_PORTLETS_CONTRACTS', 'Y'),
 ('ADMIN1', 'XXCSS_CT', 'XXCSS_AM_DEFAULT_LANG', 'ENGLISH'), ('PARTNER1', 'XXCSS_CT', 'XXCSS_AM_DEFAULT_LANG', 'FRENCH');
-- Menus by responsibility: TAB rows make the tab menu, HELP rows the help menu.
CREATE TABLE xxcss_ct_menus (menu_type VARCHAR2(10), responsibility VARCHAR2(100), primary_menu VARCHAR2(100), secondary_menu VARCHAR2(100),
 tertiary_menu VARCHAR2(100), url VARCHAR2(400), primary_order VARCHAR2(10), secondary_order VARCHAR2(10), help_context VARCHAR2(100),
 primary_display_menu VARCHAR2(100), secondary_display_menu VARCHAR2(100));
INSERT INTO xxcss_ct_menus VALUES
 ('TAB', 'XXCSS_CT_SALES', 'SELECTORS', 'CUSTOMERS', NULL, '/crosstrack/customerSelector.do?methodName=onshowPopup&strWithinContext=N&strSourceSystem=SOM&strSelectType=SINGLE', '1', '1', 'CUST_HELP', 'Selectors', 'Customers'),
 ('TAB', 'XXCSS_CT_SALES', 'SELECTORS', 'CONTRACTS', NULL, '/crosstrack/contractSelector.do?methodName=onshowPopup&strWctx=N&strSourceSystem=SOM&opt=SINGLE', '1', '2', 'CONT_HELP', 'Selectors', 'Contracts'),
 ('TAB', 'XXCSS_CT_SALES', 'REPORTS', 'REQUEST_STATUS', NULL, '/crosstrack/deleteSavedSet.do?methodName=loadFunctions', '2', '1', 'SET_HELP', 'Reports', 'Saved search sets'),
 ('TAB', 'XXCSS_BAN_MSG_ADMIN', 'ADMIN', 'BANNERS', NULL, '/crosstrack/banner.do?methodName=getMessages', '1', '1', 'BAN_HELP', 'Administration', 'Banner messages'),
 ('TAB', 'XXCSS_BAN_MSG_ADMIN', 'SELECTORS', 'CUSTOMERS', NULL, '/crosstrack/customerSelector.do?methodName=onshowPopup&strWithinContext=N&strSourceSystem=SOM&strSelectType=SINGLE', '2', '1', 'CUST_HELP', 'Selectors', 'Customers'),
 ('TAB', 'XXCSS_CT_PARTNER', 'SELECTORS', 'SHIP_TO', NULL, '/crosstrack/shipToSelector.do?methodName=onshowPopup&withinContext=N&status=ACTIVE&strSourceSystem=XXCSS_CT&pickerSelection=MULTIPLE&userType=External', '1', '1', 'SHIP_HELP', 'Selectors', 'Ship-to sites'),
 ('HELP', 'XXCSS_CT_SALES', 'HELP', 'USER_GUIDE', NULL, '/crosstrack/help/guide.html', '1', '1', 'GUIDE', 'Help', 'User guide'),
 ('HELP', 'XXCSS_BAN_MSG_ADMIN', 'HELP', 'ADMIN_GUIDE', NULL, '/crosstrack/help/admin.html', '1', '1', 'ADMIN_GUIDE', 'Help', 'Administrator guide'),
 ('HELP', 'XXCSS_CT_PARTNER', 'HELP', 'PARTNER_GUIDE', NULL, '/crosstrack/help/partner.html', '1', '1', 'PARTNER_GUIDE', 'Help', 'Partner guide');
-- Portlets (links) by source system and context.
CREATE TABLE xxcss_ct_portlets (source_system VARCHAR2(30), context VARCHAR2(100), portlet VARCHAR2(100), portlet_desc VARCHAR2(240), url VARCHAR2(400));
INSERT INTO xxcss_ct_portlets VALUES
 ('SOM', 'HEADER_TAB', 'XTRACK_HELP_URL', 'Help', 'http://help.corp.example/crosstrack/help.html'),
 ('SOM', 'HEADER_TAB', 'XTRACK_ADV_SEARCH_URL', 'Advanced search', 'http://apps.corp.example/xtrack/advancedSearch.do'),
 ('SOM', 'HEADER_TAB', 'XTRACK_ROLE_PERMISSION_URL', 'Roles and permissions', 'http://apps.corp.example/xtrack/rolePermissions.do'),
 ('SOM', 'HEADER_TAB', 'XTRACK_USER_PREF_URL', 'Preferences', 'http://apps.corp.example/xtrack/userPreferences.do');
-- The summary page of a request's function, and the e-mail formats of a report (EMAIL_<report>).
INSERT INTO xxcss_ct_portlets VALUES
 ('SOM', 'REQ_SUM_DETAIL_URL', 'QUOTE', 'Quote summary', '/crosstrack/quoteSummary.do'),
 ('SOM', 'REQ_SUM_DETAIL_URL', 'CONTRACT', 'Contract summary', '/crosstrack/contractSummary.do'),
 ('SOM', 'EMAIL_REPORT', 'HTML', 'H', NULL), ('SOM', 'EMAIL_REPORT', 'Plain text', 'T', NULL),
 ('SOM', 'EMAIL_REPORT', 'Excel attachment', 'X', NULL);
-- Functions (links) by context and role; a row without a role is for every role.
CREATE TABLE xxcss_ct_functions (context VARCHAR2(100), user_role VARCHAR2(100), function_name VARCHAR2(100), function_desc VARCHAR2(240), url VARCHAR2(400), function_group VARCHAR2(100));
INSERT INTO xxcss_ct_functions VALUES
 ('SCC_SEARCH_TYPE', NULL, 'CONTRACT_SEARCH', 'Contract search', '/crosstrack/contractSelector.do?methodName=onshowPopup&strWctx=N&strSourceSystem=SOM&opt=SINGLE', 'SEARCH'),
 ('SCC_SEARCH_TYPE', NULL, 'CUSTOMER_SEARCH', 'Customer search', '/crosstrack/customerSelector.do?methodName=onshowPopup&strWithinContext=N&strSourceSystem=SOM&strSelectType=SINGLE', 'SEARCH'),
 ('SCC_SEARCH_TYPE', 'ADMIN', 'BANNER_ADMIN', 'Banner administration', '/crosstrack/banner.do?methodName=getMessages', 'ADMIN'),
 ('FOOTER', NULL, 'TERMS', 'Terms of use', '/crosstrack/terms.html', 'FOOTER'),
 ('FOOTER', NULL, 'COPYRIGHT', 'Copyright', '/crosstrack/copyright.html', 'FOOTER');
-- The functions of the advanced search page, under which users save search sets.
INSERT INTO xxcss_ct_functions VALUES
 ('ADV_SEARCH_PAGE', NULL, 'CONTRACT_ADV_SEARCH', 'Contracts', '/crosstrack/contractSelector.do?methodName=onshowPopup&strWctx=N&strSourceSystem=SOM&opt=SINGLE', 'ADV_SEARCH'),
 ('ADV_SEARCH_PAGE', NULL, 'QUOTE_ADV_SEARCH', 'Quotes', '/crosstrack/quoteSearch.do', 'ADV_SEARCH'),
 ('ADV_SEARCH_PAGE', NULL, 'OPPORTUNITY_ADV_SEARCH', 'Opportunities', '/crosstrack/opportunitySearch.do', 'ADV_SEARCH');
-- Field help: help text and links per application, language, screen and field.
CREATE TABLE xxcss_ct_help_fields (application_code VARCHAR2(30), language_code VARCHAR2(30), screen_name VARCHAR2(100), field_name VARCHAR2(100),
 display_name VARCHAR2(240), message_text VARCHAR2(4000), display_flag VARCHAR2(1),
 link_name1 VARCHAR2(240), link_url1 VARCHAR2(400), link_name2 VARCHAR2(240), link_url2 VARCHAR2(400), link_name3 VARCHAR2(240), link_url3 VARCHAR2(400),
 link_name4 VARCHAR2(240), link_url4 VARCHAR2(400), link_name5 VARCHAR2(240), link_url5 VARCHAR2(400));
INSERT INTO xxcss_ct_help_fields (application_code, language_code, screen_name, field_name, display_name, message_text, display_flag, link_name1, link_url1) VALUES
 ('CROSSTRACK', 'ENGLISH', 'CUSTOMER_SELECTOR', 'customerName', 'Customer name', 'Part of the name; * matches any text.', 'Y', 'Search tips', '/crosstrack/help/search.html'),
 ('CROSSTRACK', 'ENGLISH', 'CUSTOMER_SELECTOR', 'customerNumber', 'Customer number', 'The number of the customer.', 'Y', NULL, NULL),
 ('CROSSTRACK', 'ENGLISH', 'CONTRACT_SELECTOR', 'contractNumber', 'Contract number', 'The contract number.', 'Y', NULL, NULL),
 ('CROSSTRACK', 'FRENCH', 'CUSTOMER_SELECTOR', 'customerName', 'Nom du client', 'Une partie du nom.', 'Y', NULL, NULL);
